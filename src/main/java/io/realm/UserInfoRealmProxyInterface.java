/*
 * Holds the Realm accessors for the user profile model. serverid, sex and age are ints, and every
 * other field is a String, including houseid, villageid and is_create. Each field has one
 * realmGet$ and one realmSet$, listed in the same order in both blocks. The model has no links or
 * lists, so it holds only scalar values.
 */
package io.realm;

public interface UserInfoRealmProxyInterface {
    public int realmGet$serverid();
    public String realmGet$housename();
    public String realmGet$voiceprint();
    public String realmGet$houseNumber();
    /**
     * sex and age read as 0 when never set, so 0 cannot be told apart from an unset value.
     */
    public int realmGet$sex();
    public String realmGet$snsid();
    public String realmGet$background();
    public String realmGet$autograph();
    public String realmGet$birthday();
    public String realmGet$uid();
    /**
     * houseid is a String here but an int in HouseInfo and HouseNewInfo, so it needs parsing
     * before comparison with those models.
     */
    public String realmGet$houseid();
    public String realmGet$house_create_userid();
    /**
     * centerurl, resturl and socketurl are plain Strings, and nothing in this interface checks
     * their format.
     */
    public String realmGet$centerurl();
    public String realmGet$resturl();
    public String realmGet$socketurl();
    public String realmGet$secret();
    public String realmGet$appid();
    public String realmGet$nickname();
    public String realmGet$village();
    public String realmGet$faces();
    public int realmGet$age();
    public String realmGet$username();
    public String realmGet$is_create();
    public String realmGet$villageid();
    public String realmGet$def();
    public String realmGet$city();
    /**
     * The serverid, sex and age setters take primitive ints, so null cannot be stored for them.
     */
    public void realmSet$serverid(int value);
    public void realmSet$housename(String value);
    public void realmSet$voiceprint(String value);
    public void realmSet$houseNumber(String value);
    public void realmSet$sex(int value);
    public void realmSet$snsid(String value);
    public void realmSet$background(String value);
    public void realmSet$autograph(String value);
    public void realmSet$birthday(String value);
    public void realmSet$uid(String value);
    public void realmSet$houseid(String value);
    public void realmSet$house_create_userid(String value);
    public void realmSet$centerurl(String value);
    public void realmSet$resturl(String value);
    public void realmSet$socketurl(String value);
    public void realmSet$secret(String value);
    public void realmSet$appid(String value);
    public void realmSet$nickname(String value);
    public void realmSet$village(String value);
    public void realmSet$faces(String value);
    public void realmSet$age(int value);
    public void realmSet$username(String value);
    public void realmSet$is_create(String value);
    public void realmSet$villageid(String value);
    public void realmSet$def(String value);
    public void realmSet$city(String value);
}
