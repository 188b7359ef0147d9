package com.garnotra.ehomenew.data.bean.f300;

/**
 * back is 0 and serverKey null until set.
 */
public class ServerKey {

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
