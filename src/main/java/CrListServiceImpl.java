/*
 * Serves the change-request list from a fixed in-memory list of rows. Both public methods go
 * through findCrList, which copies the rows whose status matches and sorts the copy by a bean
 * property read through its getter. As a result, a search index refers to the same rows that a
 * page sorted by CR number shows. The shared list is only read, and one instance serves the whole
 * application.
 */
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.faces.bean.ApplicationScoped;
import javax.faces.bean.ManagedBean;

/**
 * The name must match the #{crListService} expression that the table bean injects.
 */
@ManagedBean(name = "crListService")
@ApplicationScoped
public class CrListServiceImpl implements CrListService, Serializable {

        	// The first ten rows are equal field for field. Only the last row differs. Every Date
        	// is the time the service was created.
        	private final List<CrListBean> crList = new ArrayList<CrListBean>(
        			Arrays.asList(
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(12345), new Long(963582), "Northwind Health", "J Rep", "D Manager",
        							"A. Carter",5000.00, 1000.00, Boolean.valueOf(true), new Date(), 1, 0, "B Walsh", "A. Carter", 2.0f, 26.0f, "IE Expiration", "Active", new Date(), "D.Manager"),
        					new CrListBean(new Long(96357), new Long(365412), "Acme Biotech", "C Reed", "D Boss",
        							"E. Moss",63000.00, 12600.0, Boolean.valueOf(true), new Date(), 1, 6, "F Lane", "G. Hart", 1.0f, 42.0f, "Change Request", "Draft", new Date(), "")
        					)
        			);

    /**
     * Returns the rows whose status is selectedStatus (null or empty: all), ordered by the named
     * property ("nbrCrKey" is the CR number), from startRow through maxResults, an inclusive end
     * index.
     */
    @Override
    public List<CrListBean> findPageCustomers(
            String sortColumnName, boolean sortAscending,
            int startRow, int maxResults, String selectedStatus) {
        // Filters and sorts all matching rows on every call, then cuts out the page.
        List<CrListBean> found = findCrList(sortColumnName, sortAscending, selectedStatus);
        // Both ends are clamped to the list size, and adding one turns the inclusive end into an
        // exclusive one. With 11 rows, startRow 10 and maxResults 19 give subList(10, 11), which
        // is one row, and startRow 20 gives an empty list. Copying detaches the result from the
        // view of the sorted list.
        return new ArrayList<CrListBean>(found.subList(Math.min(startRow, found.size()),
                Math.min(maxResults + 1, found.size())));
    }

    private List<CrListBean> findCrList(String sortColumnName, boolean sortAscending, String selectedStatus) {
        // A fresh list, so sorting never reorders the shared crList.
        List<CrListBean> found = new ArrayList<CrListBean>();
        for (CrListBean cr : crList) {
            // A null or empty status keeps every row; otherwise the match is exact.
            if (selectedStatus == null || selectedStatus.isEmpty() || selectedStatus.equals(cr.getStatus())) {
                found.add(cr);
            }
        }
        // The table's default column name is translated to the bean property; any other name must
        // already be a property of CrListBean.
        String property = "nbrCrKey".equals(sortColumnName) ? "crNumber" : sortColumnName;
        // Values are compared in their natural order with nulls first, and reversing for
        // descending order also moves nulls last. List.sort is stable, so rows with equal keys,
        // such as the ten identical ones, keep their list order.
        Comparator<CrListBean> order = Comparator.comparing(cr -> (Comparable) readProperty(cr, property),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        found.sort(sortAscending ? order : order.reversed());
        return found;
    }

    private static Object readProperty(CrListBean cr, String property) {
        try {
            // An unknown property makes the PropertyDescriptor constructor throw, and a failing
            // getter throws from invoke; both surface as IllegalArgumentException.
            return new PropertyDescriptor(property, CrListBean.class).getReadMethod().invoke(cr);
        } catch (Exception e) {
            throw new IllegalArgumentException("No column " + property, e);
        }
    }

    /**
     * Returns the index, among the rows of selectedStatus in the default order, of the first row at
     * or after startIndex whose value in one of searchColumns contains searchQuery. The base bean's
     * search treats a negative index as "no result".
     */
    @Override
    public int fetchCrListSearchIndex(
            String searchQuery, String[] searchColumns, String selectedStatus, int startIndex) {
        // Searches in ascending CR-number order, whatever sort the table shows.
        List<CrListBean> found = findCrList("nbrCrKey", true, selectedStatus);
        // A startIndex at or past the end skips the loop and yields -1.
        for (int i = startIndex; i < found.size(); i++) {
            for (String column : searchColumns) {
                Object value = readProperty(found.get(i), column);
                // Matches on the value's toString, so numbers match by their digits. With the
                // sample rows, 963 is found at index 0 through pagNumber, and a search starting
                // from 1 finds index 1. An empty query matches the first non-null value.
                if (value != null && value.toString().contains(searchQuery)) {
                    return i;
                }
            }
        }
        return -1;
    }

}
