/*
 * Drives the digital scene module through the ModuleController proxy against a StandInServer on a
 * local port, and checks both its responses and what it leaves in SceneOptCache. setUp starts the
 * server, installs a redirecting ApiFactory interceptor once per JVM and clears the cache.
 * tearDown turns redirection off before stopping the server. Each call goes through run, which
 * enqueues it and pumps the Robolectric main looper until a callback sets a status. Within a test,
 * later calls check server state changed by earlier ones.
 */
package com.qc.iot.scene.digital

import android.app.Application
import android.os.Looper
import app.activity.StorageConfig
import app.network.ApiFactory
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import app.scene.digital.cache.SceneOptCache
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qcloud.qclib.beans.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

/** The digital scene module as the screens reach it (ModuleController proxy of IModule -> Module -> SceneApi), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneModuleTest {
    private lateinit var server: StandInServer
    /**
     * JUnit builds a new instance per test, so each test obtains its own proxy; the `!!` fails
     * construction if obtain returns null.
     */
    private val module = ModuleController().obtain(IModule::class.java)!!

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        StorageConfig.init(app, 2131820545)
        server = StandInServer(File(System.getProperty("start.root", "."), "stubs/server/data"))
        // The port returned by start is stored in activePort, which the interceptor reads on every
        // request.
        activePort = server.start(0)
        if (!hooked) {
            // Other tests point ApiFactory elsewhere by an interceptor; while this test runs, requests go to the
            // stand-in server, as AppApplication's host rewrite would send them.
            hooked = true
            // ApiFactory is a singleton and hooked outlives each test instance, so the interceptor
            // is added once; adding it in every setUp would stack interceptors.
            ApiFactory.getInstance().addInterceptor { chain ->
                val to = activePort
                val request = chain.request()
                chain.proceed(if (to == 0) request else request.newBuilder().url(request.url().newBuilder().host("127.0.0.1").port(to).build()).build())
            }
        }
        // Clearing first lets the cache assertions see only what this test's refresh put there.
        SceneOptCache.instance.clear()
    }

    @After
    fun tearDown() {
        // activePort is zeroed before stop so requests after this test are no longer redirected to
        // a closed port.
        activePort = 0
        server.stop()
    }

    companion object {
        private var hooked = false
        @Volatile private var activePort = 0
    }

    /** Runs a call as the screens do (enqueue) and gives its response and status (0 = no answer). */
    private fun <T : BaseResponse<*>> run(call: ModuleCall<T>): Pair<T?, Int> {
        var result: T? = null
        // Status 0 means no answer yet. onSuccess records 200 whatever code the body holds, and
        // onError records the given code.
        var status = 0
        call.enqueue(object : ModuleCallback<T> {
            override fun onSuccess(t: T) { result = t; status = 200 }
            override fun onError(code: Int, message: String) { status = code }
        })
        // After 30 seconds without a callback, run returns (null, 0).
        val end = System.currentTimeMillis() + 30_000
        while (status == 0 && System.currentTimeMillis() < end) {
            // Callbacks are posted to the main looper, which Robolectric only runs when idled. The
            // short sleep gives the network thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result to status
    }

    @Test
    fun sceneListFiltersByStatusAndFollowsToggleAndDelete() {
        // Filter -1 returns both scenes and 0 returns only s1. After s1 is set to 1, filter 1
        // returns s1 and s2, so s2 already had status 1.
        assertEquals(2, run(module.list(-1, 1, 20)).first!!.results!!.size)
        assertEquals(listOf("s1"), run(module.list(0, 1, 20)).first!!.results!!.map { it.id })
        assertEquals(200, run(module.changeStatus("s1", 1)).second)
        assertEquals(listOf("s1", "s2"), run(module.list(1, 1, 20)).first!!.results!!.map { it.id })
        assertEquals(200, run(module.delete("s2")).second)
        assertEquals(listOf("s1"), run(module.list(-1, 1, 20)).first!!.results!!.map { it.id })
    }

    @Test
    fun rulesSplitByRunTypeAndToggle() {
        // Run type "2" returns only r1 and "1" returns only r2.
        val auto = run(module.getTaskList("s1", 1, 20, "2")).first!!.results!!
        val manual = run(module.getTaskList("s1", 1, 20, "1")).first!!.results!!
        assertEquals(listOf("r1"), auto.map { it.id })
        assertEquals(listOf("r2"), manual.map { it.id })
        assertTrue(auto[0].isOn)
        run(module.toggleTask("r1", false))
        assertFalse(run(module.getTaskList("s1", 1, 20, "2")).first!!.results!![0].isOn)
        // The log page carries its rows in list, not results.
        assertEquals(listOf("l1"), run(module.getTaskLogsList(1, 20, "r1")).first!!.list!!.map { it.id })
    }

    @Test
    fun manualRuleLoadsWithItsDevicesAndFillsTheCommandCache() {
        // getTask1 packs the rule as data1 and its devices' type codes as data2.
        val pack = run(module.getTask1("s1", "r2")).first!!.data!!
        val commands: List<Task.Config.Command> = pack.data1!!.config!!.commands!!
        assertEquals("open", commands[0].cmdContent!!.cmds!![0].cmd)
        assertEquals(listOf("sw01"), pack.data2!!.typeCodes)
        // The refresh answers data true on success, after filling the command model m1 and a
        // single attribute.
        assertEquals(true, run(module.refreshCmdAttrsCache1(pack.data2!!.typeCodes, commands)).first!!.data)
        assertEquals("open", SceneOptCache.instance.getCommModel("m1")!!.code)
        assertEquals("time", SceneOptCache.instance.getAttrs().single().attrTag)
    }

    @Test
    fun sceneAddedThenRenamedShowsInListAndDetail() {
        // save(false, "", ...) creates a scene. save(true, id, ...) then updates it, and with the
        // final argument 1 the detail reports the scene as off.
        assertEquals(200, run(module.save(false, "", "新场景", "t1", "c1", "", 0)).second)
        val added = run(module.list(-1, 1, 20)).first!!.results!!.single { it.name == "新场景" }
        assertEquals(200, run(module.save(true, added.id!!, "改名场景", "", "", "", 1)).second)
        val detail = run(module.detail(added.id!!)).first!!.data!!
        assertEquals("改名场景", detail.digitalScene!!.name)
        assertFalse(detail.digitalScene!!.isOn)
    }

    @Test
    fun automaticRuleLoadsTheElementsOfItsConditionDevicesAndSavesAsAutomatic() {
        val pack = run(module.getTask2("s1", "r1")).first!!.data!!
        assertEquals("QC00010002040100000022", pack.data1!!.config!!.conditions!![0].sn)
        assertEquals(listOf("waterLevel"), pack.data3!!.map { it.key })
        assertEquals(200, run(module.modifyTask2("s1", null, "新自动规则", "{}", "1", null, null, null)).second)
        // The new rule's id comes from the server, so rows other than r1 are compared by name; the
        // new rule is listed after r1.
        assertEquals(listOf("r1", "新自动规则"), run(module.getTaskList("s1", 1, 20, "2")).first!!.results!!.map { it.id?.takeIf { id -> id == "r1" } ?: it.name })
        assertEquals(200, run(module.executeTask("r2")).second)
    }

    @Test
    fun automaticRuleRefreshCachesCommandsAndTheSensorsElements() {
        val commands = run(module.getTask2("s1", "r1")).first!!.data!!.data1!!.config!!.commands
        // Besides type codes and commands, this refresh takes sensor serials and fills the element
        // options from them.
        assertEquals(true, run(module.refreshCmdAttrsCache2(listOf("sw01"), commands, listOf("QC00010002040100000022"))).first!!.data)
        assertEquals(listOf("waterLevel" to "水位"), SceneOptCache.instance.getElementOpts().map { it.key to it.value })
        assertEquals("time", SceneOptCache.instance.getAttrs().single().attrTag)
    }

    @Test
    fun commandCacheRefreshFailsWhenAnOptionCallFails() {
        // activePort stays set, so the refresh's requests go to a closed port; the failure arrives
        // through onSuccess as data false, and no command model is cached.
        server.stop()
        assertEquals(false, run(module.refreshCmdAttrsCache1(listOf("sw01"), emptyList())).first!!.data)
        assertTrue(SceneOptCache.instance.getCommModels().isEmpty())
    }
}
