/*
 * Runs launchChangeRequestBrowserWindow under a mocked FacesContext, then checks the null result
 * and the script it queued.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.icefaces.util.JavaScriptRunner;
import org.junit.After;
import org.junit.Test;

public class GlobalBeanTest {

	@After
	public void releaseFacesContext() {
		FacesContextMocker.releaseFacesContext();
	}

	@Test
	public void createChangeRequestOpensTheMainPageInANewWindow() {
		FacesContext context = FacesContextMocker.mockFacesContext();
		ExternalContext external = mock(ExternalContext.class);
		// JavaScriptRunner queues scripts in this request map under its own class name, which the
		// assertion reads back.
		Map<String, Object> requestMap = new HashMap<String, Object>();
		when(context.getExternalContext()).thenReturn(external);
		// With context path /mcp the queued script must open /mcp/index.jsf.
		when(external.getRequestContextPath()).thenReturn("/mcp");
		when(external.getRequestMap()).thenReturn(requestMap);

		// A null result means no navigation in the current window.
		assertNull(new GlobalBean().launchChangeRequestBrowserWindow());

		Collection<?> scripts = (Collection<?>) requestMap.get(JavaScriptRunner.class.getName());
		assertEquals("[window.open('/mcp/index.jsf');]", String.valueOf(scripts));
	}
}
