<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>会員情報${mode}確認</title></head>
<body>
<p>以下の内容で${mode}します</p>
<p>名前：${inputData.name}<br>
住所：${inputData.address}<br>
電話番号：${inputData.tel}<br>
メールアドレス：${inputData.mail}</p>
<a href="CustomerServlet">${mode}する</a>
<a href="customer.jsp">戻る</a>
</body>
</html>
