/*
 * Reads and writes customer rows in an embedded H2 database through JDBC. Each public method opens
 * its own connection, runs one parameterized statement and closes everything through
 * try-with-resources, so no connection is shared between calls. The three write methods delegate
 * to executeUpdate, which binds parameters in order and reports success only when exactly one row
 * changed. SQL errors are printed and turned into null or false instead of being thrown.
 */
package kadai.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kadai.model.Customer;

public class CustomerDAO {
	// 埋め込みH2データベース(ホームディレクトリのkadai.mv.db)、接続時にテーブルがなければ作成する
	private static final String URL = "jdbc:h2:~/kadai;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

	// メールアドレスとパスワードが一致する会員を返す(いなければnull)
	public Customer findByMailAndPass(String mail, String pass) {
		String sql = "SELECT ID, NAME, ADDRESS, TEL, MAIL FROM CUSTOMER WHERE MAIL = ? AND PASS = ?";
		try (Connection conn = DriverManager.getConnection(URL, "sa", "");
				PreparedStatement pStmt = conn.prepareStatement(sql)) {
			pStmt.setString(1, mail);
			pStmt.setString(2, pass);
			try (ResultSet rs = pStmt.executeQuery()) {
				// Only the first row is read; when nothing matches, control falls through to the
				// null at the end.
				if (rs.next()) {
					return new Customer(rs.getInt("ID"), rs.getString("NAME"), rs.getString("ADDRESS"),
							rs.getString("TEL"), rs.getString("MAIL"));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	public boolean insert(Customer c, String pass) {
		return executeUpdate("INSERT INTO CUSTOMER (NAME, ADDRESS, TEL, MAIL, PASS) VALUES (?, ?, ?, ?, ?)",
				c.getName(), c.getAddress(), c.getTel(), c.getMail(), pass);
	}

	public boolean update(Customer c) {
		return executeUpdate("UPDATE CUSTOMER SET NAME = ?, ADDRESS = ?, TEL = ?, MAIL = ? WHERE ID = ?",
				c.getName(), c.getAddress(), c.getTel(), c.getMail(), c.getId());
	}

	// 旧パスワードが一致する場合のみ更新する
	public boolean updatePass(int id, String oldPass, String newPass) {
		// The old password is part of the WHERE clause, so a wrong old password matches zero rows
		// and executeUpdate returns false without changing anything.
		return executeUpdate("UPDATE CUSTOMER SET PASS = ? WHERE ID = ? AND PASS = ?", newPass, id, oldPass);
	}

	// 1件の更新が成功した場合にtrue(登録済みのメールアドレスなどで失敗した場合はfalse)
	private boolean executeUpdate(String sql, Object... params) {
		try (Connection conn = DriverManager.getConnection(URL, "sa", "");
				PreparedStatement pStmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are 1-based, so params[0] binds to the first ?; the varargs
				// order must match the placeholders in the SQL.
				pStmt.setObject(i + 1, params[i]);
			}
			return pStmt.executeUpdate() == 1;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}
}
