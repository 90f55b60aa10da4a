/*
 * Pairs a check-rotation flag, kept as a String, with a list of FALink entries, each a set of
 * String fields read and written through plain accessors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class FALinkListResult {

	private String isCheckRotation;
	private List<FALink> linkList;

	public String getIsCheckRotation() {
		return isCheckRotation;
	}

	public void setIsCheckRotation(String isCheckRotation) {
		this.isCheckRotation = isCheckRotation;
	}

	public List<FALink> getLinkList() {
		return linkList;
	}

	public void setLinkList(List<FALink> linkList) {
		this.linkList = linkList;
	}

	/**
	 * Not static, so building an FALink needs an enclosing FALinkListResult instance, as in
	 * outer.new FALink().
	 */
	public class FALink {
		/**
		 * LinkEnable and the other fields are raw Strings; no value is checked or converted here.
		 */
		private String LinkID, LinkName, LinkRemark, LinkInitiat, LinkEnable;

		public String getLinkID() {
			return LinkID;
		}

		public void setLinkID(String linkID) {
			LinkID = linkID;
		}

		public String getLinkName() {
			return LinkName;
		}

		public void setLinkName(String linkName) {
			LinkName = linkName;
		}

		public String getLinkRemark() {
			return LinkRemark;
		}

		public void setLinkRemark(String linkRemark) {
			LinkRemark = linkRemark;
		}

		public String getLinkInitiat() {
			return LinkInitiat;
		}

		public void setLinkInitiat(String linkInitiat) {
			LinkInitiat = linkInitiat;
		}

		public String getLinkEnable() {
			return LinkEnable;
		}

		public void setLinkEnable(String linkEnable) {
			LinkEnable = linkEnable;
		}
	}
}
