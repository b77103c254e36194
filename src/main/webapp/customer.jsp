<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>会員情報</title></head>
<body>
<p>${errMsg}</p>
<form action="CustomerServlet" method="post">
	名前：<input type="text" name="name" value="${loginUser.name}"><br>
	住所：<input type="text" name="address" value="${loginUser.address}"><br>
	電話番号：<input type="text" name="tel" value="${loginUser.tel}"><br>
	メールアドレス：<input type="text" name="mail" value="${loginUser.mail}"><br>
	パスワード：<input type="password" name="pass1"><br>
	パスワード(確認)：<input type="password" name="pass2"><br>
	<input type="submit" name="mode" value="登録">
</form>
</body>
</html>
