/*
 * Holds the list of related items, each a RelatedItem whose ID, name, key, type and must flag are
 * Strings read and written through plain accessors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class SearchFARelatedItemResult {
	private List<RelatedItem> relatedItemList;

	public List<RelatedItem> getRelatedItemList() {
		return relatedItemList;
	}

	public void setRelatedItemList(List<RelatedItem> relatedItemList) {
		this.relatedItemList = relatedItemList;
	}

	/**
	 * An inner class, so it needs an enclosing instance. It has the same first five fields as the
	 * evaluation record's RelatedItem but no Value or link ID, and the two types don't convert
	 * into each other.
	 */
	public class RelatedItem {
		/**
		 * IsMust is text, so any test on it compares Strings, and every field reads null until
		 * set.
		 */
		private String FARelatedItemID, RelatedItemName, RelatedItemKey, RelatedItemType, IsMust;

		public String getFARelatedItemID() {
			return FARelatedItemID;
		}

		public void setFARelatedItemID(String FARelatedItemID) {
			this.FARelatedItemID = FARelatedItemID;
		}

		public String getRelatedItemName() {
			return RelatedItemName;
		}

		public void setRelatedItemName(String relatedItemName) {
			RelatedItemName = relatedItemName;
		}

		public String getRelatedItemKey() {
			return RelatedItemKey;
		}

		public void setRelatedItemKey(String relatedItemKey) {
			RelatedItemKey = relatedItemKey;
		}

		public String getRelatedItemType() {
			return RelatedItemType;
		}

		public void setRelatedItemType(String relatedItemType) {
			RelatedItemType = relatedItemType;
		}

		public String getIsMust() {
			return IsMust;
		}

		public void setIsMust(String isMust) {
			IsMust = isMust;
		}
	}

}
