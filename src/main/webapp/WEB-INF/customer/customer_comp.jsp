<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>完了</title></head>
<body>
<p>${msg}</p>
<a href="./">トップページへ</a>
</body>
</html>
