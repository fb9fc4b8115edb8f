/*
 * Checks CrListServiceImpl on the eleven rows it serves: sorting by a named property in either
 * direction, filtering by status with paging, and finding the first search hit at or after a start
 * index.
 */
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class CrListServiceImplTest {

	private final CrListService service = new CrListServiceImpl();

	@Test
	public void sortsByTheNamedPropertyInEitherDirection() {
		assertEquals("Northwind Health", service.findPageCustomers("nbrCrKey", true, 0, 10, null).get(0).getPagName());
		assertEquals("Acme Biotech", service.findPageCustomers("nbrCrKey", false, 0, 10, null).get(0).getPagName());
		assertEquals("Acme Biotech", service.findPageCustomers("pagName", true, 0, 10, null).get(0).getPagName());
	}

	@Test
	public void filtersByStatusAndEmptyMeansAll() {
		List<CrListBean> drafts = service.findPageCustomers("nbrCrKey", true, 0, 9, "Draft");
		assertEquals(1, drafts.size());
		assertEquals("Acme Biotech", drafts.get(0).getPagName());
		// An empty status filters nothing, so all eleven rows come back.
		assertEquals(11, service.findPageCustomers("nbrCrKey", true, 0, 19, "").size());
		// Start row 10 lies past the single Draft row, so the page is empty.
		assertEquals(0, service.findPageCustomers("nbrCrKey", true, 10, 19, "Draft").size());
	}

	@Test
	public void searchFindsTheFirstMatchFromStartIndexWithinTheStatus() {
		String[] columns = { "crNumber", "pagNumber", "pagName" };
		assertEquals(10, service.fetchCrListSearchIndex("Acme", columns, null, 0));
		// The index counts within the filtered rows: Acme is row 10 of all rows but row 0 among
		// Draft rows.
		assertEquals(0, service.fetchCrListSearchIndex("Acme", columns, "Draft", 0));
		assertEquals(3, service.fetchCrListSearchIndex("963582", columns, null, 3));
		// The start index is inclusive: from 3 the hit is row 3 itself, and from 10 no later row
		// matches, which gives -1.
		assertEquals(-1, service.fetchCrListSearchIndex("963582", columns, null, 10));
		assertEquals(-1, service.fetchCrListSearchIndex("Acme", new String[] { "crNumber" }, null, 0));
	}
}
