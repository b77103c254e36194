package kadai;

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
	private final HttpClient client = HttpClient.newBuilder()
			.cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();

	private String post(String path, String... params) throws Exception {
		StringBuilder form = new StringBuilder();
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

	@Test
	void reservationScreen() throws Exception {
		String page = post("/LoginServlet", "login_mail", "test@test.com", "pass", "x");
		assertTrue(page.contains(LocalDate.now().plusDays(1).toString()), page);
		assertTrue(page.contains("軽自動車4人乗り") && page.contains("コンパクトカー5人乗り")
				&& page.contains("ミニバン8人乗り"), page);
	}

	@Test
	void reserve() throws Exception {
		String page = post("/contents/ReserveServlet", "start", "2030-01-01", "end", "2030-01-03", "carType", "minivan");
		assertTrue(page.contains("予約が完了しました") && page.contains("2030-01-03") && page.contains("ミニバン8人乗り"), page);
	}

	@Test
	void reserveWithWrongDates() throws Exception {
		assertTrue(post("/contents/ReserveServlet", "start", "2030-01-05", "end", "2030-01-03", "carType", "kei")
				.contains("日付に誤りがあります"));
		assertTrue(post("/contents/ReserveServlet", "start", "abc", "end", "2030-01-03", "carType", "kei")
				.contains("日付に誤りがあります"));
	}
}
