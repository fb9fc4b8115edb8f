import java.io.Serializable;

import org.icefaces.ace.model.MenuModel;

/**
 * Base for beans that show a menu. Subclasses build it in buildMenu, which runs on the first
 * request for the menu, inside an active faces request.
 */
public abstract class Tab implements Serializable {
	private static final long serialVersionUID = 1L;

	protected MenuModel menu;

	protected abstract void buildMenu();

	public MenuModel getMenu() {
		// Lazy build: buildMenu must assign menu, or it runs again on every call.
		if (menu == null) {
			buildMenu();
		}
		return menu;
	}
}
