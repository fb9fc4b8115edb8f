import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.icefaces.ace.model.table.SortCriteria;
import org.junit.Test;

public class CrListDataTableBeanTest {

	private static CrListDataTableBean1 newTable() {
		// As the application joins them: "#{crListService}" injected, then post-construction.
		CrListDataTableBean1 table = new CrListDataTableBean1();
		table.setCrListService(new CrListServiceImpl());
		table.DataTableBaseViewBeanInit();
		return table;
	}

	@Test
	public void pagesHoldTenRowsThenTheEleventh() {
		CrListDataTableBean1 table = newTable();

		List<CrListBean> page1 = table.getRows().load(0, 10, new SortCriteria[0], Collections.emptyMap());
		List<CrListBean> page2 = table.getRows().load(10, 10, new SortCriteria[0], Collections.emptyMap());

		assertEquals(11, table.getRows().getRowCount());
		assertEquals(10, page1.size());
		assertEquals(Long.valueOf(12345), page1.get(9).getCrNumber());
		assertEquals(1, page2.size());
		assertEquals("Acme Biotech", page2.get(0).getPagName());
	}

	@Test
	public void sortCriterionAndStatusReachTheService() {
		CrListDataTableBean1 table = newTable();
		SortCriteria[] crNumberDescending = { new SortCriteria(null, false, "crNumber") };

		assertEquals("Acme Biotech",
				table.getRows().load(0, 10, crNumberDescending, Collections.emptyMap()).get(0).getPagName());
		table.setSelectedStatus("Draft");
		assertEquals(1, table.getRows().load(0, 10, crNumberDescending, Collections.emptyMap()).size());
	}
}
