/*
 * Holds the Realm accessors for a model of three String fields, title, eqmsn and status, each with
 * one getter and one setter.
 */
package io.realm;

public interface SafeListRealmProxyInterface {
    public String realmGet$title();
    public String realmGet$eqmsn();
    public String realmGet$status();
    public void realmSet$title(String value);
    public void realmSet$eqmsn(String value);
    public void realmSet$status(String value);
}
