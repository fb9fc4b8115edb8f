/*
 * Builds the session's navigation menu and holds includePath, the name of the view fragment to
 * show. Menu items carry method expressions that run on activation. One item calls
 * launchChangeRequestBrowserWindow on globalBean. The others call changeIncludePath on this bean,
 * which stores the new fragment name and returns null, so the view stays and only the included
 * part changes. buildMenu fills the menu field inherited from Tab.
 */
import javax.el.MethodExpression;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.icefaces.ace.component.ajax.AjaxBehavior;
import org.icefaces.ace.component.menuitem.MenuItem;
import org.icefaces.ace.component.submenu.Submenu;
import org.icefaces.ace.model.DefaultMenuModel;

@SessionScoped
@ManagedBean
public class McpController extends Tab {
	private static final long serialVersionUID = 4786149942741233392L;
	
	/**
	 * Fragment shown until a menu item or link changes it.
	 */
	private String includePath = "splash.xhtml";

    protected void buildMenu() {

        // Each call replaces the whole menu model rather than adding to it.
        menu = new DefaultMenuModel();

        // first menu / my customer pricing
        Submenu myCustomerPricing = new Submenu();
        myCustomerPricing.setLabel("My Customer Pricing");

        // One behavior is shared by every item. Executing and rendering @all submits and redraws
        // the whole view, so the new include appears after activation.
        AjaxBehavior ajaxBehavior = new AjaxBehavior();
        ajaxBehavior.setExecute("@all");
        ajaxBehavior.setRender("@all");
 
        // Needs a current JSF request, since the expressions are built from its application and EL
        // context.
        FacesContext facesContext = FacesContext.getCurrentInstance();

        // submenu item
        MenuItem createChangeRequest = new MenuItem();
        createChangeRequest.setId("menu_mcp_ccr");
        createChangeRequest.setValue("Create Change Request");
        // Bound to a method that takes no parameters and returns a String outcome; it is evaluated
        // only when the item is activated.
        MethodExpression createChangeRequestLinkClickAction = facesContext.getApplication().getExpressionFactory()
        .createMethodExpression(facesContext.getELContext(),
                "#{globalBean.launchChangeRequestBrowserWindow}", String.class,
                new Class[] {});
        createChangeRequest.setActionExpression(createChangeRequestLinkClickAction);
        createChangeRequest.addClientBehavior("activate", ajaxBehavior);
        myCustomerPricing.getChildren().add(createChangeRequest);

        MenuItem changeRequestList_1 = new MenuItem();
        // Each item needs its own id, because JSF ids must be unique among siblings. The three
        // list items differ only in id, and all of them open change_request_list_1.xhtml.
        changeRequestList_1.setId("chngRqstLst1");
        changeRequestList_1.setValue("Change Request List");
        MethodExpression changeRequestListLinkClickAction_1 = facesContext.getApplication().getExpressionFactory()
        .createMethodExpression(facesContext.getELContext(),
                "#{mcpController.changeIncludePath('change_request_list_1.xhtml')}", String.class,
                new Class[] {});
        changeRequestList_1.setActionExpression(changeRequestListLinkClickAction_1);
        changeRequestList_1.addClientBehavior("activate", ajaxBehavior);
        myCustomerPricing.getChildren().add(changeRequestList_1);

        MenuItem changeRequestList_2 = new MenuItem();
        changeRequestList_2.setId("chngRqstLst2");
        changeRequestList_2.setValue("Change Request List");
        MethodExpression changeRequestListLinkClickAction_2 = facesContext.getApplication().getExpressionFactory()
        .createMethodExpression(facesContext.getELContext(),
                "#{mcpController.changeIncludePath('change_request_list_1.xhtml')}", String.class,
                new Class[] {});
        changeRequestList_2.setActionExpression(changeRequestListLinkClickAction_2);
        changeRequestList_2.addClientBehavior("activate", ajaxBehavior);
        myCustomerPricing.getChildren().add(changeRequestList_2);
        
        MenuItem changeRequestList_3 = new MenuItem();
        changeRequestList_3.setId("chngRqstLst3");
        changeRequestList_3.setValue("Change Request List");
        MethodExpression changeRequestListLinkClickAction_3 = facesContext.getApplication().getExpressionFactory()
        .createMethodExpression(facesContext.getELContext(),
                "#{mcpController.changeIncludePath('change_request_list_1.xhtml')}", String.class,
                new Class[] {});
        changeRequestList_3.setActionExpression(changeRequestListLinkClickAction_3);
        changeRequestList_3.addClientBehavior("activate", ajaxBehavior);
        myCustomerPricing.getChildren().add(changeRequestList_3);
        
        
        // Only this submenu is added, so the menu has one top-level entry.
        menu.addSubmenu(myCustomerPricing);
        
        
    }

    public void pagNbrLinkListener() { 
    	changeIncludePath("splash.xhtml");
    }

    public String changeIncludePath(String newPath) {

        // A null path is ignored, so includePath keeps its last value and never becomes null
        // through this method.
        if (newPath != null) {
            setIncludePath(newPath);
        }

        return null; // null does nothing - will stay on current page
    }
    
    public String getIncludePath() {
		return includePath;
	}

	public void setIncludePath(String includePath) {
		this.includePath = includePath;
	}

}
