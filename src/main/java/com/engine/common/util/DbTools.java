package com.engine.common.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ResourceBundle;

/**
 * JDBC access to the database that db.properties on the classpath names.
 */
public class DbTools {
    /**
     * Runs an update with the params bound in order; a failure is thrown as IllegalStateException.
     */
    public static int update(String sql, Object... params) {
        ResourceBundle db = ResourceBundle.getBundle("db");
        try (Connection conn = DriverManager.getConnection(db.getString("url"), db.getString("user"),
                db.getString("password")); PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
