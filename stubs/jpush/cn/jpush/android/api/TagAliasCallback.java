package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush SDK's alias/tag callback (see JPushInterface): code 0 means the alias
 * and tags are set.
 */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
