/*
 * Carries one change-request row for the list table as a mutable JavaBean. The service sorts,
 * filters and searches rows by reading these properties through their getters with reflection, so
 * each getter name fixes the column name a sort or search must use. The full constructor fills
 * twenty fields; summary, pagManagerName, pagManagerRole and highlightStyleClass stay null and
 * selected stays false until their setters run.
 */
import java.util.Date;

public class CrListBean {

	/**
	 * Sort key for the service's default order, since the column name nbrCrKey is mapped to this
	 * property. It is also a search column, matched as decimal text, so a query of 234 finds
	 * 12345.
	 */
	Long crNumber;
	/**
	 * Search column; like crNumber it is matched through its text, so a query of 963 finds 963582.
	 */
	Long pagNumber;
	String pagName;
	String requestor;
	String routedToGenl;
	String routedToSafs;
	Double ltmSales;
	Double percentageSales;
	/**
	 * Wrapper type, so it can be null, and an ascending sort puts null first. PropertyDescriptor
	 * finds getIsFinance for the property name isFinance, because no isIsFinance method exists.
	 */
	Boolean isFinance;
	Date submittedDate;
	/**
	 * Primitive, so a reflective read boxes it to an Integer that is never null; the no-argument
	 * constructor leaves it 0.
	 */
	int numberOfTabs;
	int llw;
	String highestGenlApprover;
	String highestSafsApprover;
	Float currentIndexChange;
	Float diffFromRecommended;
	String type;
	/**
	 * Compared with equals against the table's selected status, so a filter match is exact and
	 * case-sensitive.
	 */
	String status;
	Date completedDate;
	String editUser;
	String summary;
	String pagManagerName;
	String pagManagerRole;
	/**
	 * Neither constructor sets this, so it starts false.
	 */
	boolean selected;
	
	/**
	 * Neither constructor sets this, so it is null until setHighlightStyleClass is called.
	 */
	String highlightStyleClass;
	
	/**
	 * Leaves every object field null and the ints and selected at their zero defaults.
	 */
	public CrListBean() {

	}

	/**
	 * Assigns the twenty arguments in order without checks, so null wrappers and dates are stored
	 * as given.
	 */
	public CrListBean(Long crNumber, Long pagNumber, String pagName, String requestor, String routedToGenl,
			String routedToSafs, Double ltmSales, Double percentageSales, Boolean isFinance, Date submittedDate,
			int numberOfTabs, int llw, String highestGenlApprover, String highestSafsApprover, Float currentIndexChange,
			Float diffFromRecommended, String type, String status, Date completedDate, String editUser) {
		super();
		this.crNumber = crNumber;
		this.pagNumber = pagNumber;
		this.pagName = pagName;
		this.requestor = requestor;
		this.routedToGenl = routedToGenl;
		this.routedToSafs = routedToSafs;
		this.ltmSales = ltmSales;
		this.percentageSales = percentageSales;
		this.isFinance = isFinance;
		this.submittedDate = submittedDate;
		this.numberOfTabs = numberOfTabs;
		this.llw = llw;
		this.highestGenlApprover = highestGenlApprover;
		this.highestSafsApprover = highestSafsApprover;
		this.currentIndexChange = currentIndexChange;
		this.diffFromRecommended = diffFromRecommended;
		this.type = type;
		this.status = status;
		this.completedDate = completedDate;
		this.editUser = editUser;
	}

	/**
	 * The service looks up getters by property name at run time, so renaming a getter makes any
	 * sort or search that names the old property fail with an IllegalArgumentException.
	 */
	public Long getCrNumber() {
		return crNumber;
	}

	public void setCrNumber(Long crNumber) {
		this.crNumber = crNumber;
	}

	public Long getPagNumber() {
		return pagNumber;
	}

	public void setPagNumber(Long pagNumber) {
		this.pagNumber = pagNumber;
	}

	public String getPagName() {
		return pagName;
	}

	public void setPagName(String pagName) {
		this.pagName = pagName;
	}

	public String getRequestor() {
		return requestor;
	}

	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	public String getRoutedToGenl() {
		return routedToGenl;
	}

	public void setRoutedToGenl(String routedToGenl) {
		this.routedToGenl = routedToGenl;
	}

	public String getRoutedToSafs() {
		return routedToSafs;
	}

	public void setRoutedToSafs(String routedToSafs) {
		this.routedToSafs = routedToSafs;
	}

	public Double getLtmSales() {
		return ltmSales;
	}

	public void setLtmSales(Double ltmSales) {
		this.ltmSales = ltmSales;
	}

	public Double getPercentageSales() {
		return percentageSales;
	}

	public void setPercentageSales(Double percentageSales) {
		this.percentageSales = percentageSales;
	}

	public Boolean getIsFinance() {
		return isFinance;
	}

	public void setIsFinance(Boolean isFinance) {
		this.isFinance = isFinance;
	}

	public Date getSubmittedDate() {
		return submittedDate;
	}

	public void setSubmittedDate(Date submittedDate) {
		this.submittedDate = submittedDate;
	}

	public int getNumberOfTabs() {
		return numberOfTabs;
	}

	public void setNumberOfTabs(int numberOfTabs) {
		this.numberOfTabs = numberOfTabs;
	}

	public int getLlw() {
		return llw;
	}

	public void setLlw(int llw) {
		this.llw = llw;
	}

	public String getHighestGenlApprover() {
		return highestGenlApprover;
	}

	public void setHighestGenlApprover(String highestGenlApprover) {
		this.highestGenlApprover = highestGenlApprover;
	}

	public String getHighestSafsApprover() {
		return highestSafsApprover;
	}

	public void setHighestSafsApprover(String highestSafsApprover) {
		this.highestSafsApprover = highestSafsApprover;
	}

	public Float getCurrentIndexChange() {
		return currentIndexChange;
	}

	public void setCurrentIndexChange(Float currentIndexChange) {
		this.currentIndexChange = currentIndexChange;
	}

	public Float getDiffFromRecommended() {
		return diffFromRecommended;
	}

	public void setDiffFromRecommended(Float diffFromRecommended) {
		this.diffFromRecommended = diffFromRecommended;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCompletedDate() {
		return completedDate;
	}

	public void setCompletedDate(Date completedDate) {
		this.completedDate = completedDate;
	}

	public String getEditUser() {
		return editUser;
	}

	public void setEditUser(String editUser) {
		this.editUser = editUser;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getPagManagerName() {
		return pagManagerName;
	}

	public void setPagManagerName(String pagManagerName) {
		this.pagManagerName = pagManagerName;
	}

	public String getPagManagerRole() {
		return pagManagerRole;
	}

	public void setPagManagerRole(String pagManagerRole) {
		this.pagManagerRole = pagManagerRole;
	}

	public String getHighlightStyleClass() {
		return highlightStyleClass;
	}

	public void setHighlightStyleClass(String highlightStyleClass) {
		this.highlightStyleClass = highlightStyleClass;
	}

	/**
	 * Boolean getter in the is-form, which is what the property name selected resolves to.
	 */
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	
}
