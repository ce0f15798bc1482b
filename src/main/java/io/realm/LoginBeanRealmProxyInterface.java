package io.realm;

/**
 * Accessors of LoginBean's persisted fields, each named after its field with the realmGet$ or
 * realmSet$ prefix, so a managed object's reads and writes can be routed to its stored row.
 */
public interface LoginBeanRealmProxyInterface {
    String realmGet$role();

    void realmSet$role(String str);

    String realmGet$token();

    void realmSet$token(String str);
}
