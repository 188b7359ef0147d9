package com.garnotra.lib_common.model;

/**
 * Hope music cloud login kept in Hawk: user name, token, whether the password is a simple one and
 * whether the user is still logged in.
 */
public class HopeUserInfo {

    private String userName;
    private String token;
    private boolean bHaveSimplePWD;
    private boolean login;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setbHaveSimplePWD(boolean bHaveSimplePWD) {
        this.bHaveSimplePWD = bHaveSimplePWD;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
