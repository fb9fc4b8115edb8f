/*
 * Backs the change-request list table. The base class asks it for the row count, for one page of
 * rows and for the index of the next search match, and it passes each request to the injected
 * crListService together with the current selectedStatus, so pages and search results cover the
 * same filtered rows.
 */
import java.util.List;
import java.util.Map;

import javax.faces.bean.ManagedProperty;

import org.icefaces.ace.component.datatable.DataTable;
import org.icefaces.ace.model.table.SortCriteria;

public class CrListDataTableBean extends DataTableBaseViewBean<CrListBean> {

	@Override
	public void init() {
	}

	private String selectedStatus;
	
	/**
	 * Returns null, which JSF takes as staying on the current view.
	 */
	public String crIdLinkListener(String crId) {
		return null;
	}

	public String getSelectedStatus() {
		return selectedStatus;
	}

	public void setSelectedStatus(String selectedStatus) {
		this.selectedStatus = selectedStatus;
	}

	/**
	 * Filled by JSF from the bean named crListService before the post-construct method runs.
	 */
	@ManagedProperty(value = "#{crListService}")
	private CrListService crListService;

	public CrListService getCrListService() {
		return crListService;
	}

	public void setCrListService(CrListService crListService) {
		this.crListService = crListService;
	}

	public DataTable getCrListTable() {
		return crListTable;
	}

	public void setCrListTable(DataTable crListTable) {
		this.crListTable = crListTable;
	}

	public String searchQuery = "";
	public String[] searchColumns = new String[] { "crNumber",
			"pagNumber", "pagName" };
	public int lastFoundIndex = -1;

	public DataTable crListTable;

	@Override
	protected int retrieveRowsCount() {
		// Fixed count, read once when the data model is built.
		return 11;
	}

	@Override
	protected List<CrListBean> retrieveRows(int cnt, int startIndex,
			int pageSize, SortCriteria[] order, Map filters) {
		
		if(cnt > 0){
			
			// Only the first sort criterion is used. The end index passed is inclusive: startIndex
			// 10 with pageSize 10 asks for rows 10 through 19, and the service cuts that down to
			// the rows that exist.
			if (order.length > 0) {
				return crListService.findPageCustomers(
						order[0].getPropertyName(),
						order[0].isAscending(), startIndex,
						startIndex + pageSize - 1, selectedStatus);

			}
			else
				// default sort on the db column 'nbrCrKey'
				return crListService.findPageCustomers("nbrCrKey", true, startIndex,
						startIndex + pageSize - 1, selectedStatus);

		}
		else
			return null;
		
	}

	@Override
	protected String[] getSearchColumns() {
		return new String[] { "crNumber", "pagNumber", "pagName" };
	}

	@Override
	protected int retrieveSearchIndex(String searchQuery, String[] searchColumns,
			int startIndex) {
		return crListService.fetchCrListSearchIndex(searchQuery, searchColumns, selectedStatus, startIndex);
	}

}
