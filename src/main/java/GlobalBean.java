import java.io.Serializable;

import javax.faces.bean.ApplicationScoped;
import javax.faces.bean.ManagedBean;
import javax.faces.context.FacesContext;

import org.icefaces.util.JavaScriptRunner;

/**
 * Registered as "globalBean", the name the "Create Change Request" menu item calls. Holds no state,
 * so one instance serves the whole application.
 */
@ManagedBean
@ApplicationScoped
public class GlobalBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Opens the main page in a new browser window, which gets its own window-scoped table beans. The
	 * null result keeps the current window where it is.
	 */
	public String launchChangeRequestBrowserWindow() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// The main page lies under the context path, e.g. "/mcp" gives "/mcp/index.jsf".
		String mainPage = facesContext.getExternalContext().getRequestContextPath() + "/index.jsf";
		// This queues the script for the response rather than running it during this call.
		JavaScriptRunner.runScript(facesContext, "window.open('" + mainPage + "');");
		return null;
	}
}
