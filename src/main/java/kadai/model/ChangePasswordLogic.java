/*
 * Passes the customer's id and the old and new passwords to CustomerDAO.updatePass, and returns
 * its success flag.
 */
package kadai.model;

import kadai.dao.CustomerDAO;

public class ChangePasswordLogic {
	
	public boolean execute(Customer c, String oldPass, String newPass) {
		// 旧パスワードが正しい場合のみパスワードを更新する
		return new CustomerDAO().updatePass(c.getId(), oldPass, newPass);
	}

}
