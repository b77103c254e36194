/*
 * Looks up a customer by mail and password through CustomerDAO and returns the result unchanged.
 */
package kadai.model;

import kadai.dao.CustomerDAO;

public class LoginLogic {

	public Customer execute(String loginMail, String pass) {
		// メールアドレスとパスワードで認証(一致しなければnull)
		return new CustomerDAO().findByMailAndPass(loginMail, pass);
	}
}
