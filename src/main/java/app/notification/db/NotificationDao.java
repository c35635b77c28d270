/*
 * Declares reading all notification records or one by id, and inserting, deleting and updating a
 * record; insert returns a long row id.
 */
package app.notification.db;

import java.util.ArrayList;

public interface NotificationDao {
    // 全てのノーティフィケーションを検索
    ArrayList getAll();

    // 指定したノーティフィケーションIDを持つ情報を1つ取得します。
    NotificationItem getByNotifyId(int notifyId);

    // 新しくノーティフィケーションをデータベース内に追加します。
    long insert(NotificationItem notificationItem);

    // データベースから特定のノーティフィケーションを削除します。
    void delete(NotificationItem notificationItem);

    // データベース内の情報を更新します。
    void update(NotificationItem notificationItem);
}
