import static org.mockito.Mockito.mock;

import javax.faces.context.FacesContext;

/**
 * Test helper: makes a Mockito FacesContext the current instance, as a faces request would.
 */
public abstract class FacesContextMocker extends FacesContext {

	public static FacesContext mockFacesContext() {
		FacesContext context = mock(FacesContext.class);
		// setCurrentInstance is protected, which is why this helper extends FacesContext.
		setCurrentInstance(context);
		return context;
	}

	public static void releaseFacesContext() {
		// Clears the current instance so a later test never sees this mock.
		setCurrentInstance(null);
	}
}
