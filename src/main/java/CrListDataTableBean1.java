/*
 * Registers a separate window-scoped instance of the CR list table bean.
 */
import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;

@ManagedBean
@CustomScoped("#{window}")
public class CrListDataTableBean1 extends CrListDataTableBean {

}
