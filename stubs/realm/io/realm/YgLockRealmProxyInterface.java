// Stand-in for the accessor interface that Realm's annotation processor generates for the program's
// YgLock (there is no Realm build step here), which YgLock implements by its fields.
package io.realm;

public interface YgLockRealmProxyInterface {
    String realmGet$lockId();

    void realmSet$lockId(String value);

    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$aesLockTime();

    void realmSet$aesLockTime(String value);

    int realmGet$level();

    void realmSet$level(int value);

    int realmGet$logicId();

    void realmSet$logicId(int value);

    String realmGet$manufacturerId();

    void realmSet$manufacturerId(String value);

    String realmGet$puL();

    void realmSet$puL(String value);

    int realmGet$userId();

    void realmSet$userId(int value);
}
