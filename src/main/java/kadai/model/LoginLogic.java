package kadai.model;

public class LoginLogic {

	public Customer execute(String loginMail, String pass) {
		// 認証処理(省略)
		return new Customer(1, "テストユーザー", "テスト住所",
				"000-0000-0000", "test@test.com");
	}
}
