/*
 * Serializable reply envelope from the server, holding a numeric code, a message and a typed data
 * payload.
 */
package com.dravera.examination.callback;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable{
	private static final long serialVersionUID = 5213230387175987834L;
	public int code;
	public String msg;
	public T data;
	@Override
	public String toString() {
		return "LzyResponse{\n" +
				"\tcode=" + code + "\n" +
				"\tmsg='" + msg + "'\n" +
				"\tdata=" + data + "\n" +
				'}';
	}
}
