/*
 * Saves edited customer data through CustomerDAO.update and returns its success flag.
 */
package kadai.model;

import kadai.dao.CustomerDAO;

public class UpdateCustomerLogic {
	
	public boolean execute(Customer c) {
		// update処理
		return new CustomerDAO().update(c);
	}

}
