// Stand-in for WebObjects' com.webobjects.eoaccess.EODatabaseContext: the JDBC connection of a model, by the system property <Model>.URL.
package com.webobjects.eoaccess;

import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class EODatabaseContext {

	private static final Map<String, Connection> connections = new HashMap<String, Connection>();

	public static synchronized Connection connection(String model) {
		try {
			Connection c = connections.get(model);
			if (c == null || c.isClosed()) {
				// No user name or password is passed, whereas WebObjects takes the JDBC URL and
				// login from the model's connection dictionary.
				c = DriverManager.getConnection(System.getProperty(model + ".URL"));
				connections.put(model, c);
			}
			return c;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/** The rows of a query, each column under its lower-case label. */
	public static NSMutableArray<NSMutableDictionary<String, Object>> rows(String model, String sql, Object... args) {
		synchronized (connection(model)) {
			try (PreparedStatement s = prepare(model, sql, args); ResultSet rs = s.executeQuery()) {
				NSMutableArray<NSMutableDictionary<String, Object>> rows = new NSMutableArray<NSMutableDictionary<String, Object>>();
				while (rs.next()) {
					NSMutableDictionary<String, Object> row = new NSMutableDictionary<String, Object>();
					for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
						row.put(rs.getMetaData().getColumnLabel(i).toLowerCase(), rs.getObject(i));
					}
					rows.addObject(row);
				}
				return rows;
			} catch (SQLException e) {
				throw new RuntimeException(sql, e);
			}
		}
	}

	public static void execute(String model, String sql, Object... args) throws SQLException {
		try (PreparedStatement s = prepare(model, sql, args)) {
			s.executeUpdate();
		}
	}

	private static PreparedStatement prepare(String model, String sql, Object... args) throws SQLException {
		PreparedStatement s = connection(model).prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			s.setObject(i + 1, args[i]);
		}
		return s;
	}
}
