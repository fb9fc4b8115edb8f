/*
 * Keeps the checkbox selection state of a table, a select-all flag and a list of checked rows, for
 * the page to bind. Both value-change listeners do nothing, so the state changes only through the
 * setters.
 */
import java.util.ArrayList;

import javax.faces.event.ValueChangeEvent;

public abstract class SelectAllCheckboxDataTableBean <T>{
	
	protected boolean selectAllCheckbox = false;
	protected ArrayList<T> selectedRowsCheckbox = new ArrayList<T>();

	public boolean isSelectAllCheckbox() {
		return selectAllCheckbox;
	}

	public void setSelectAllCheckbox(boolean selectAllCheckbox) {
		this.selectAllCheckbox = selectAllCheckbox;
	}

	public ArrayList<T> getSelectedRowsCheckbox() {
		return selectedRowsCheckbox;
	}

	public void setSelectedRowsCheckbox(ArrayList<T> selectedRowsCheckbox) {
		this.selectedRowsCheckbox = selectedRowsCheckbox;
	}

	public void selectAllCheckBoxValueChanged(ValueChangeEvent valueChangeEvent){
	}
	
    public void selectRowCheckBoxValueChanged(ValueChangeEvent valueChangeEvent){
    }
}
