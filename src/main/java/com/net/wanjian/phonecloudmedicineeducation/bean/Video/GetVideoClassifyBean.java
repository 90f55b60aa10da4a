/*
 * Holds one category lookup result: a Category entry, a SubTotal count, a RequestId string and a
 * SubCategories wrapper whose Category key holds the child list, as in the sample in the class
 * comment. CategoryBean and the nested CategoryBeanX have the same four fields but are separate
 * types, so a child cannot be stored as the top entry without copying its fields. Getters and
 * setters only store and return values; nothing builds a tree or checks ids, so any parent and
 * child matching is left to the caller.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.Video;

import java.util.List;

public class GetVideoClassifyBean {

    /**
     * Category : {"ParentId":"0","CateId":"0","CateName":"Root","Level":"0"}
     * SubTotal : 29
     * RequestId : 50A9278F-9DC8-40E5-A5CD-02630929CB96
     * SubCategories : {"Category":[{"ParentId":"4","CateId":"11","CateName":"中医超声","Level":"2"},{"ParentId":"4","CateId":"14","CateName":"彩超与分子影像","Level":"2"},{"ParentId":"4","CateId":"19","CateName":"超声","Level":"2"},{"ParentId":"4","CateId":"-1","CateName":"其他","Level":"2"}]}
     */

    private CategoryBean Category;
    /**
     * SubTotal is kept apart from the list: the sample reports 29 while its SubCategories list has
     * four entries, so use the list's size for the number of entries actually held.
     */
    private int SubTotal;
    private String RequestId;
    private SubCategoriesBean SubCategories;

    public CategoryBean getCategory() {
        return Category;
    }

    public void setCategory(CategoryBean Category) {
        this.Category = Category;
    }

    public int getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(int SubTotal) {
        this.SubTotal = SubTotal;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public SubCategoriesBean getSubCategories() {
        return SubCategories;
    }

    public void setSubCategories(SubCategoriesBean SubCategories) {
        this.SubCategories = SubCategories;
    }

    /**
     * ParentId, CateId and Level are ints that default to 0 when unset, so a missing value reads
     * the same as the 0 the sample gives for this top entry.
     */
    public static class CategoryBean {
        /**
         * ParentId : 0
         * CateId : 0
         * CateName : Root
         * Level : 0
         */

        private int ParentId;
        private int CateId;
        private String CateName;
        private int Level;

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public int getCateId() {
            return CateId;
        }

        public void setCateId(int CateId) {
            this.CateId = CateId;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String CateName) {
            this.CateName = CateName;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }
    }

    /**
     * The child list sits under a key named Category inside this wrapper, so reaching a child
     * takes getSubCategories().getCategory().get(i), with a null check at each step.
     */
    public static class SubCategoriesBean {
        private List<CategoryBeanX> Category;

        public List<CategoryBeanX> getCategory() {
            return Category;
        }

        public void setCategory(List<CategoryBeanX> Category) {
            this.Category = Category;
        }

        /**
         * The sample carries the ids as quoted text such as "11", which must be read as the int 11
         * to fill these fields; the sample's -1 also fits, since int is signed.
         */
        public static class CategoryBeanX {
            /**
             * ParentId : 4
             * CateId : 11
             * CateName : 中医超声
             * Level : 2
             */

            private int ParentId;
            private int CateId;
            private String CateName;
            private int Level;

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public int getCateId() {
                return CateId;
            }

            public void setCateId(int CateId) {
                this.CateId = CateId;
            }

            public String getCateName() {
                return CateName;
            }

            public void setCateName(String CateName) {
                this.CateName = CateName;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }
        }
    }
}
