package com.garnotra.lib_common.model.yglock.ygbean;

/**
 * The lock cloud's public key (Base64 X.509 RSA), which the registration blob is sealed with.
 * back is 0 and serverKey null until set.
 */
public class YgLockServerKey {

	private int back;
	private String serverKey;

	public int getBack() {
		return back;
	}

	public void setBack(int back) {
		this.back = back;
	}

	public String getServerKey() {
		return serverKey;
	}

	public void setServerKey(String serverKey) {
		this.serverKey = serverKey;
	}
}
