<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>予約エラー</title></head>
<body>
<p>日付に誤りがあります(開始日が返却日より後か、日付ではありません)</p>
<p>開始日：${reserve.start}<br>
返却日：${reserve.end}</p>
<a href="ReserveServlet">予約画面へ戻る</a>
</body>
</html>
