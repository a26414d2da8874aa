/*
 * Keeps option data for scene editing in one lazily created, process-wide instance: models from
 * command options, command attributes and element options, each held in a map by id or key. Put
 * calls merge into these maps, get calls return list snapshots, and clear empties all three maps.
 */
package app.scene.digital.cache

import com.qc.platform.entity.Cell.CmdAttrs
import com.qc.platform.entity.Cell.CmdAttrs.Attr
import com.qc.iot.scene.digital.entity.ElementOpt
import com.qc.iot.scene.digital.entity.Opt.CmdOpts
import com.qc.iot.scene.digital.entity.Opt.Generic1
import app.helper2.orDefault

class SceneOptCache {
  private val commModels: MutableMap<String, Generic1> = mutableMapOf()
  private val attrs: MutableMap<String, Attr> = mutableMapOf()
  private val elementOpts: MutableMap<String, ElementOpt> = mutableMapOf()

  /**
   * Null or empty input is ignored, so existing entries stay. If one list has duplicate ids, the
   * later item wins, and any ids already cached are overwritten.
   */
  fun putAttrs(cmdAttrs: CmdAttrs?) {
    (cmdAttrs?.attrs ?: emptyList())
      .takeIf(List<Attr>::isNotEmpty)
      ?.associateBy { it.id.orDefault() }
      ?.let(attrs::putAll)
  }

  /**
   * Both lists go into the same map, with selfModels added second, so a self model replaces a
   * common model that has the same id.
   */
  fun putCmdOpts(opts: CmdOpts?) {
    putCommModels(opts?.commModels)
    putCommModels(opts?.selfModels)
  }

  fun putCommModels(list: List<Generic1>?) {
    list?.takeIf(List<Generic1>::isNotEmpty)
      ?.associateBy { it.id.orDefault() }
      ?.let(commModels::putAll)
  }

  fun putElementOpts(list: List<ElementOpt>?) {
    // Keys that are not Strings fall to orDefault, the same as null keys.
    list?.takeIf(List<ElementOpt>::isNotEmpty)
      ?.associateBy { (it.key as? String).orDefault() }
      ?.let(elementOpts::putAll)
  }

  //region 对外接口

  fun clear() {
    commModels.clear()
    attrs.clear()
    elementOpts.clear()
  }

  fun getAttrs(): List<Attr> {
    // Values come back in first-insertion order, from the LinkedHashMap behind mutableMapOf; a key
    // that is put again keeps its original position.
    return attrs.entries.map { it.value }
  }

  fun getCommModels(): List<Generic1> {
    return commModels.entries.map { it.value }
  }

  fun getCommModel(key: String): Generic1? {
    return commModels[key]
  }

  fun getElementOpts(): List<ElementOpt> {
    return elementOpts.entries.map { it.value }
  }

  //endregion

  companion object {
    private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SceneOptCache() }
    val instance get() = instanceLazy.value
  }
}
