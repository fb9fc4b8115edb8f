/*
 * Drives CrListDataTableBean1 against the real CrListServiceImpl rows in three ways: lazy paging
 * through getRows().load, sort and status passed on to the service, and the search and reset
 * actions steering a mocked DataTable. The search test needs a mocked FacesContext because a miss
 * is reported as a faces message, and the @After method clears that context again.
 */
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Collections;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.icefaces.ace.component.datatable.DataTable;
import org.icefaces.ace.component.datatable.DataTable.SearchEffect;
import org.icefaces.ace.model.table.SortCriteria;
import org.junit.After;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;

public class CrListDataTableBeanTest {

	/**
	 * Every test gets a fresh bean, so the search position and selected status never carry over
	 * from another test.
	 */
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

		// There are eleven rows in all, so the second page of ten holds only the last one.
		assertEquals(11, table.getRows().getRowCount());
		assertEquals(10, page1.size());
		assertEquals(Long.valueOf(12345), page1.get(9).getCrNumber());
		assertEquals(1, page2.size());
		assertEquals("Acme Biotech", page2.get(0).getPagName());
	}

	@Test
	public void sortCriterionAndStatusReachTheService() {
		CrListDataTableBean1 table = newTable();
		// Ascending false on the crNumber property; load must pass it on for the descending order
		// to put Acme Biotech first.
		SortCriteria[] crNumberDescending = { new SortCriteria(null, false, "crNumber") };

		assertEquals("Acme Biotech",
				table.getRows().load(0, 10, crNumberDescending, Collections.emptyMap()).get(0).getPagName());
		table.setSelectedStatus("Draft");
		// With status Draft only one row remains, although the page asks for ten.
		assertEquals(1, table.getRows().load(0, 10, crNumberDescending, Collections.emptyMap()).size());
	}

	@After
	public void releaseFacesContext() {
		// FacesContext keeps its current instance per thread, so a mock left in place would leak
		// into later tests.
		FacesContextMocker.releaseFacesContext();
	}

	@Test
	public void searchGoesToEachHitResetStartsOverAndAMissIsReported() {
		FacesContext context = FacesContextMocker.mockFacesContext();
		CrListDataTableBean1 table = newTable();
		DataTable dtTbl = mock(DataTable.class);
		// Page 2 of 10-row pages starts at row 10, the value setFirst is checked for below.
		when(dtTbl.getPage()).thenReturn(2);
		when(dtTbl.getRows()).thenReturn(10);
		UIComponent button = mock(UIComponent.class);
		when(button.findComponent("dtTbl")).thenReturn(dtTbl);
		when(button.getClientId()).thenReturn("mainForm:search");
		ActionEvent event = mock(ActionEvent.class);
		when(event.getComponent()).thenReturn(button);

		table.setSearchQuery("Acme");
		table.search(event);
		table.reset(event);
		assertEquals("", table.getSearchQuery());
		table.setSearchQuery("963582");
		table.search(event);
		table.search(event);
		table.setSearchQuery("zzz");
		table.search(event);
		table.setSearchQuery("963582");
		table.search(event);

		InOrder navigation = inOrder(dtTbl);
		// Acme is row 10 of the unfiltered rows. Reset goes to row 0 without highlight. Repeated
		// 963582 searches move from 0 to 1 because each one starts after the last hit. zzz misses
		// with -1, and the next 963582 search still starts at 2 and lands on row 2.
		navigation.verify(dtTbl).navigateToRow(10, SearchEffect.HIGHLIGHT);
		navigation.verify(dtTbl).navigateToRow(0);
		navigation.verify(dtTbl).navigateToRow(0, SearchEffect.HIGHLIGHT);
		navigation.verify(dtTbl).navigateToRow(1, SearchEffect.HIGHLIGHT);
		navigation.verify(dtTbl).navigateToRow(-1, SearchEffect.HIGHLIGHT);
		navigation.verify(dtTbl).navigateToRow(2, SearchEffect.HIGHLIGHT);
		verify(dtTbl, atLeastOnce()).setFirst(10);
		ArgumentCaptor<FacesMessage> message = ArgumentCaptor.forClass(FacesMessage.class);
		// The miss message is attached to the client id of the button that ran the search.
		verify(context).addMessage(eq("mainForm:search"), message.capture());
		assertEquals("Search starting at index 2 for \"zzz\" did not return a result.", message.getValue().getSummary());
	}
}
