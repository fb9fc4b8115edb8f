/*
 * Checks McpController's menu and include path. Building the menu creates method expressions
 * through the current FacesContext, so that test mocks the context, the application and the
 * expression factory. The include-path test runs on a bare controller with no faces context.
 */
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.List;

import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.icefaces.ace.component.menuitem.MenuItem;
import org.icefaces.ace.component.submenu.Submenu;
import org.junit.After;
import org.junit.Test;

public class McpControllerTest {

	@After
	public void releaseFacesContext() {
		FacesContextMocker.releaseFacesContext();
	}

	@Test
	public void menuHoldsOneSubmenuWithItsFourActions() {
		FacesContext context = FacesContextMocker.mockFacesContext();
		Application application = mock(Application.class);
		ExpressionFactory factory = mock(ExpressionFactory.class);
		when(context.getApplication()).thenReturn(application);
		when(application.getExpressionFactory()).thenReturn(factory);
		// Each created expression is a mock that echoes the string it was built from, so the test
		// can read back the EL bound to each item.
		when(factory.createMethodExpression(any(), anyString(), any(), any())).thenAnswer(call -> {
			MethodExpression expression = mock(MethodExpression.class);
			when(expression.getExpressionString()).thenReturn(call.getArgument(1));
			return expression;
		});

		// The mocked context must be current before this call, since building the menu reaches the
		// expression factory through it.
		List<UIComponent> submenus = new McpController().getMenu().getSubmenus();

		assertEquals(1, submenus.size());
		Submenu submenu = (Submenu) submenus.get(0);
		assertEquals("My Customer Pricing", submenu.getLabel());
		String list = "#{mcpController.changeIncludePath('change_request_list_1.xhtml')}";
		// The three list items have distinct ids but share one label and one action, each
		// switching the include to change_request_list_1.xhtml.
		String[][] expected = { { "menu_mcp_ccr", "Create Change Request", "#{globalBean.launchChangeRequestBrowserWindow}" },
				{ "chngRqstLst1", "Change Request List", list }, { "chngRqstLst2", "Change Request List", list },
				{ "chngRqstLst3", "Change Request List", list } };
		assertEquals(expected.length, submenu.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			MenuItem item = (MenuItem) submenu.getChildren().get(i);
			assertEquals(expected[i][0], item.getId());
			assertEquals(expected[i][1], item.getValue());
			assertEquals(expected[i][2], item.getActionExpression().getExpressionString());
		}
	}

	@Test
	public void includePathSwitchesAndNullLeavesIt() {
		McpController controller = new McpController();
		assertEquals("splash.xhtml", controller.getIncludePath());

		controller.changeIncludePath("change_request_list_1.xhtml");
		assertEquals("change_request_list_1.xhtml", controller.getIncludePath());
		// A null path is ignored rather than clearing the include.
		controller.changeIncludePath(null);
		assertEquals("change_request_list_1.xhtml", controller.getIncludePath());

		// The listener returns the include to the splash page.
		controller.pagNbrLinkListener();
		assertEquals("splash.xhtml", controller.getIncludePath());
	}
}
