package kadai.model;

public class AddCustomerLogic {

	public boolean execute(Customer c, String pass){
		// insert処理(省略)
		return true;
	}
}
