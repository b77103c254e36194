/*
 * Runs end-to-end HTTP checks against the application at localhost:8080, driving the servlets with
 * form posts and gets and asserting on text in the returned pages. One HttpClient per test
 * instance keeps cookies and follows redirects, so the session created by login carries into later
 * requests. JUnit creates a new instance for each test, so every test gets its own client and a
 * fresh mail address, and registrations do not collide. Tests that need a session call register
 * and then login first.
 */
package kadai;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;

// mvn verify で起動したJettyにHTTPでアクセスする
class AppIT {
	/**
	 * CookieManager keeps the session cookie between calls, and following redirects means a
	 * redirecting servlet yields the target page's body.
	 */
	private final HttpClient client = HttpClient.newBuilder()
			.cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();

	private String post(String path, String... params) throws Exception {
		StringBuilder form = new StringBuilder();
		// Params alternate between name and value, so post(p, "a", "1", "b", "2") sends a=1&b=2.
		// Only the values are URL-encoded, and an odd count would throw on params[i + 1].
		for (int i = 0; i < params.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(params[i]).append('=')
					.append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
		}
		return client.send(HttpRequest.newBuilder(URI.create("http://localhost:8080" + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(),
				HttpResponse.BodyHandlers.ofString()).body();
	}

	private String get(String path) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create("http://localhost:8080" + path)).build(),
				HttpResponse.BodyHandlers.ofString()).body();
	}

	// テストごとに一意のメールアドレスで登録する(確認画面の後、GETで実行)
	private final String mail = System.nanoTime() + "@test.com";

	private String register(String pass) throws Exception {
		post("/CustomerServlet", "mode", "登録", "name", "山田太郎", "address", "東京都", "tel", "03-0000-0000",
				"mail", mail, "pass1", pass, "pass2", pass);
		return get("/CustomerServlet");
	}

	private String login(String pass) throws Exception {
		return post("/LoginServlet", "login_mail", mail, "pass", pass);
	}

	@Test
	void register() throws Exception {
		assertTrue(post("/CustomerServlet", "mode", "登録", "name", "山田太郎", "address", "", "tel", "", "mail", mail,
				"pass1", "a", "pass2", "b").contains("パスワードが一致しません"));
		assertTrue(register("pw").contains("会員情報登録が完了しました"));
		// Registering the same mail a second time must produce the failure message.
		assertTrue(register("pw").contains("会員情報登録に失敗しました"));
	}

	@Test
	void login() throws Exception {
		register("pw");
		assertTrue(login("bad").contains("メールアドレスかパスワードに誤りがあります"));
		// Reloading the top page must not still show the earlier login error.
		assertFalse(get("/").contains("メールアドレスかパスワードに誤りがあります"));
		assertTrue(login("pw").contains("ようこそ山田太郎さん"));
	}

	@Test
	void changeDetails() throws Exception {
		register("pw");
		login("pw");
		post("/CustomerServlet", "mode", "変更", "name", "山田次郎", "address", "大阪府", "tel", "06", "mail", mail);
		assertTrue(get("/CustomerServlet").contains("会員情報変更が完了しました"));
		assertTrue(get("/contents/ReserveServlet").contains("ようこそ山田次郎さん"));
		// Logging in again reads the stored row, which shows the name change reached the database
		// and not just the session.
		assertTrue(login("pw").contains("ようこそ山田次郎さん"));
	}

	@Test
	void changePassword() throws Exception {
		register("old");
		login("old");
		assertTrue(post("/ChangePasswordServlet", "oldPass", "bad", "newPass", "new").contains("パスワード変更に失敗しました"));
		assertTrue(post("/ChangePasswordServlet", "oldPass", "old", "newPass", "new").contains("パスワード変更が完了しました"));
		assertTrue(login("old").contains("メールアドレスかパスワードに誤りがあります"));
		assertTrue(login("new").contains("ようこそ山田太郎さん"));
	}

	@Test
	void reservationScreen() throws Exception {
		register("pw");
		String page = login("pw");
		// Tomorrow's date comes from LocalDate.toString in ISO form. The page is passed as the
		// assertion message, so a failing check prints what was actually returned.
		assertTrue(page.contains(LocalDate.now().plusDays(1).toString()), page);
		assertTrue(page.contains("軽自動車4人乗り") && page.contains("コンパクトカー5人乗り")
				&& page.contains("ミニバン8人乗り"), page);
	}

	@Test
	void reserve() throws Exception {
		// No login happens in this test's client before the post, yet the reservation is still
		// expected to complete.
		String page = post("/contents/ReserveServlet", "start", "2030-01-01", "end", "2030-01-03", "carType", "minivan");
		assertTrue(page.contains("予約が完了しました") && page.contains("2030-01-03") && page.contains("ミニバン8人乗り"), page);
	}

	@Test
	void reserveWithWrongDates() throws Exception {
		// An end date before the start date and an unparsable start date must both produce the
		// same date-error message.
		assertTrue(post("/contents/ReserveServlet", "start", "2030-01-05", "end", "2030-01-03", "carType", "kei")
				.contains("日付に誤りがあります"));
		assertTrue(post("/contents/ReserveServlet", "start", "abc", "end", "2030-01-03", "carType", "kei")
				.contains("日付に誤りがあります"));
	}
}
