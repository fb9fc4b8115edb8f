/*
 * Registers a second window-scoped CR list table bean, independent of CrListDataTableBean1.
 */
import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;

@ManagedBean
@CustomScoped("#{window}")
public class CrListDataTableBean2 extends CrListDataTableBean {

}
