/*
 * Supplies a lazily loaded ICEfaces table with a one-page data model and a step-by-step search.
 * After injection, the post-construct method builds the model, which reads the row count once, and
 * then calls the subclass's init. Each later load asks retrieveRows for one page and hands it to
 * loadLazyDataModelHook. search and reset move the table named dtTbl and keep lastFoundIndex, so
 * repeated searches advance past the last match.
 */
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.icefaces.ace.component.datatable.DataTable;
import org.icefaces.ace.event.SelectEvent;
import org.icefaces.ace.model.table.LazyDataModel;
import org.icefaces.ace.model.table.RowStateMap;
import org.icefaces.ace.model.table.SortCriteria;

public abstract class DataTableBaseViewBean<T> extends SelectAllCheckboxDataTableBean<T>
		implements Serializable {
	protected OnePageDataModel rows;
	protected RowStateMap rowStateMap = new RowStateMap();
	protected T selectedRow;
	protected int pageSize = 10;
	private String searchQuery = "";
	/**
	 * Starts at -1 so the first search begins at row 0.
	 */
	private int lastFoundIndex = -1;

	protected abstract int retrieveRowsCount();

	protected abstract List<T> retrieveRows(int cnt, int startIndex,
			int pageSize, SortCriteria[] order, Map filters);

	protected abstract int retrieveSearchIndex(String searchQuery,
			String[] searchColumns, int startIndex);

	protected abstract String[] getSearchColumns();

	protected abstract void init();

	/**
	 * Receives every loaded page, which may be null, before the table gets it.
	 */
	protected void loadLazyDataModelHook(List<T> retrieved) {
	}

	@PostConstruct
	public void DataTableBaseViewBeanInit() {
		// The model constructor calls retrieveRowsCount here, before init runs, so the count
		// cannot depend on anything init sets.
		rows = new OnePageDataModel();
		init();
	}

	public void search(ActionEvent e) {
		// Starts one past the last match: after a hit at 7, the next search starts at 8.
		int newFoundIndex = retrieveSearchIndex(searchQuery, getSearchColumns(),
				lastFoundIndex + 1);

		DataTable datatable = (DataTable) e.getComponent().findComponent("dtTbl");
		datatable.navigateToRow(newFoundIndex, DataTable.SearchEffect.HIGHLIGHT);
		turnToPage(datatable);

		// On a miss lastFoundIndex stays unchanged, so the same search can be repeated; the
		// message is tied to the component that fired the event.
		if (newFoundIndex < 0) {
			FacesContext context = FacesContext.getCurrentInstance();
			context.addMessage(e.getComponent().getClientId(),
					new FacesMessage("Search starting at index " + (lastFoundIndex + 1) + " for \""
							+ searchQuery + "\" did not return a result."));
		} else {
			lastFoundIndex = newFoundIndex;
		}
	}

	public void reset(ActionEvent e) {
		DataTable datatable = (DataTable) e.getComponent().findComponent("dtTbl");
		datatable.navigateToRow(0);
		turnToPage(datatable);
		searchQuery = "";
		// Clears the search so the next one starts again from row 0.
		lastFoundIndex = -1;
	}

	/**
	 * navigateToRow only sets the page. ICEfaces loads the lazy rows before the table works out its
	 * first row from it, so set the first row now, or the old page is shown.
	 */
	private void turnToPage(DataTable datatable) {
		// Example: page 3 with 10 rows per page sets the first row to 20.
		datatable.setFirst((datatable.getPage() - 1) * datatable.getRows());
	}

	public class OnePageDataModel extends LazyDataModel<T> {
		/**
		 * Cached at construction; every load passes this same count.
		 */
		int rowsCount;

		public OnePageDataModel() {
			rowsCount = retrieveRowsCount();
			setRowCount(rowsCount);
		}

		@Override
		public List<T> load(int startIndex, int pageSize, SortCriteria[] order,
				Map filters) {
			List<T> retrieved = retrieveRows(rowsCount, startIndex, pageSize,
					order, filters);
			loadLazyDataModelHook(retrieved);
			return retrieved;
		}
	}

	public void rowSelectListener(SelectEvent selectEvent){
		
	}
	
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	
	public OnePageDataModel getRows() {
		return rows;
	}

	public void setRows(OnePageDataModel rows) {
		this.rows = rows;
	}

	public String getSearchQuery() {
		return searchQuery;
	}

	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
	}

	public RowStateMap getRowStateMap() {
		return rowStateMap;
	}

	public void setRowStateMap(RowStateMap rowStateMap) {
		this.rowStateMap = rowStateMap;
	}
}
