/*
 * Handles the password-change form post: it reads the old and new passwords, requires a logged-in
 * customer in the session, runs ChangePasswordLogic and forwards a success or failure message to
 * the customer completion page. Without a session user it redirects to the context root instead.
 */
package kadai.servlet;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kadai.model.ChangePasswordLogic;
import kadai.model.Customer;

@WebServlet("/ChangePasswordServlet")
public class ChangePasswordServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// リクエスト情報とログインユーザーの取得
		String oldPass = request.getParameter("oldPass");
		String newPass = request.getParameter("newPass");
		Customer loginUser = (Customer)request.getSession().getAttribute("loginUser");
		if ( loginUser == null ) { // 未ログイン(セッション切れ)の場合は、トップページへリダイレクト
			response.sendRedirect(request.getContextPath());
			// The return matters because sendRedirect commits the response, and forwarding after
			// that would throw an IllegalStateException.
			return;
		}

		// パスワード変更を実行し、処理結果をリクエスト属性にセットする
		ChangePasswordLogic logic = new ChangePasswordLogic();
		// Both outcomes share this stem, giving "パスワード変更が完了しました" or "パスワード変更に失敗しました".
		StringBuilder msg = new StringBuilder("パスワード変更");
		if ( logic.execute(loginUser, oldPass, newPass) ) {
			msg.append("が完了しました");
		} else {
			msg.append("に失敗しました");
		}
		request.setAttribute("msg", msg.toString());

		// 完了画面にフォワード
		RequestDispatcher dispatcher =
				request.getRequestDispatcher("/WEB-INF/customer/customer_comp.jsp");
		dispatcher.forward(request, response);
	}
}
