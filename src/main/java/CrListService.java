import java.util.List;

/**
 * Pages, sorts, filters and searches change request rows for CrListDataTableBean.
 */
public interface CrListService {

	List<CrListBean> findPageCustomers(String sortColumnName, boolean sortAscending,
			int startRow, int maxResults, String selectedStatus);

	/**
	 * Returns the row index of the first match at or after startIndex within the status, or -1.
	 */
	int fetchCrListSearchIndex(String searchQuery, String[] searchColumns,
			String selectedStatus, int startIndex);
}
