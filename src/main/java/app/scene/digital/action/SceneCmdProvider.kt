/*
 * Links a scene command type to the Activity that configures it, and describes a selected command
 * as text that may be null.
 */
package app.scene.digital.action

import android.app.Activity
import android.content.Context
import com.qc.iot.scene.digital.entity.Task

interface SceneCmdProvider {

  /**
   * 指令对应的Activity
   */
  val activityClass: Class<out Activity>

  /**
   * 描述配置的指令
   */
  fun describeCmd(context: Context, selectedCmd: Task.Config.Cmd): String?
}
