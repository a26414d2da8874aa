/*
 * Mutable holder for an alias action, with type, alias, tags and enabled flag; JPushService fills
 * it and hands it to JpushUtil.
 */
package app.push.model;

import java.util.Set;

/**
 * 别名 相关
 */
public class AliasRequest {
    /**
     * Stays 1 until setType replaces it; tags has no setter and stays null.
     */
    public int type = 1;
    public String alias;
    public Set<String> tags;
    public boolean enabled;

    public int getType() {
        return type;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
