/*
 * Holds the Realm accessors for the device type model. intypeid, hintypid and etype are ints,
 * while ptype, intypename, imageurl and company are Strings.
 */
package io.realm;

public interface DeviceTypeRealmProxyInterface {
    /**
     * intypeid is an int here, though DeviceControl and DeviceDetailInfo store it as a String.
     */
    public int realmGet$intypeid();
    public String realmGet$ptype();
    public String realmGet$intypename();
    public int realmGet$hintypid();
    public int realmGet$etype();
    public String realmGet$imageurl();
    public String realmGet$company();
    public void realmSet$intypeid(int value);
    public void realmSet$ptype(String value);
    public void realmSet$intypename(String value);
    public void realmSet$hintypid(int value);
    public void realmSet$etype(int value);
    public void realmSet$imageurl(String value);
    public void realmSet$company(String value);
}
