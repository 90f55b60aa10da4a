/*
 * Getter-only list of function modules, each a name with an enabled flag.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.home;

import java.util.List;

/**
 * 医院开通的功能模块
 */
public class GetSystemFunctionModuleResult {

    private List<module> ModuleList;

    public List<module> getModuleList() {
        return ModuleList;
    }

    public class module {

        private String ModuleName;
        /**
         * A string, so test it with "1".equals(...) rather than as a boolean or a number.
         */
        private String Enabled;//是否开启，1：开启

        public String getModuleName() {
            return ModuleName;
        }

        public String getEnabled() {
            return Enabled;
        }
    }
}
