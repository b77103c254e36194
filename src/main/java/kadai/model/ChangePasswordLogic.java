package kadai.model;

public class ChangePasswordLogic {
	
	public boolean execute(Customer c, String oldPass, String newPass) {
		// 旧パスワードが正しいか検証し、パスワードを更新する処理(省略)
		return true;
	}

}
