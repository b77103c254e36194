/*
 * Serializable bean holding a customer's id, name, address, telephone and mail, filled either from
 * a query row by the DAO's constructor call or through setters. The password is not a field here;
 * the DAO takes it as a separate argument.
 */
package kadai.model;

import java.io.Serializable;

public class Customer implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String address;
	private String tel;
	private String mail;

	/**
	 * Leaves id at 0 and every string null until the setters run.
	 */
	public Customer() {
	}

	public Customer(int id, String name, String address, String tel, String mail) {
		this.id = id;
		this.name = name;
		this.address = address;
		this.tel = tel;
		this.mail = mail;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}
}
