/*
 * Immutable serializable holder for a reservation's start, end and car type, all kept as plain
 * strings with no parsing or checks.
 */
package kadai.model;

import java.io.Serializable;

public class Reserve implements Serializable {
	private static final long serialVersionUID = 1L;

	private String start;
	private String end;
	private String carType;

	public Reserve(String start, String end, String carType) {
		this.start = start;
		this.end = end;
		this.carType = carType;
	}

	public String getStart() {
		return start;
	}

	public String getEnd() {
		return end;
	}

	public String getCarType() {
		return carType;
	}
}
