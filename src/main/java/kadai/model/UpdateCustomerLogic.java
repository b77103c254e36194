package kadai.model;

public class UpdateCustomerLogic {
	
	public boolean execute(Customer c) {
		// update処理(省略)
		return true;
	}

}
