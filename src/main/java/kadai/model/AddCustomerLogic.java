/*
 * Inserts a customer with a password through CustomerDAO and returns its success flag.
 */
package kadai.model;

import kadai.dao.CustomerDAO;

public class AddCustomerLogic {

	public boolean execute(Customer c, String pass){
		// insert処理
		return new CustomerDAO().insert(c, pass);
	}
}
