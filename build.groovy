// Build step run by gmavenplus at generate-sources. Maven puts no AAR on a class path, so each AAR
// is unpacked under target/aar and its artifact pointed at its classes.jar. Debian's aapt (v1) then
// makes the app's R, R.txt and the resource apk that Robolectric loads; each library gets an R of
// its own symbols with the app's final ids.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

import java.util.zip.ZipFile

def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}")
    if (!dir.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
        fixLibraryRes(new File(dir, 'res'))
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    libs << dir
}

// aapt v1 reads neither AAPT2's shorthands nor folders past API 29 (framework-res.apk's level).
def fixLibraryRes(File res) {
    if (!res.isDirectory()) return
    res.eachDir { d ->
        def level = (d.name =~ /-v(\d+)$/)
        if (level.find() && level.group(1).toInteger() > 29) d.deleteDir()
    }
    def declared = [] as Set
    def used = [] as Set
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        if (f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                    .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            (text =~ /<item type="id" name="([^"]+)"/).each { declared << it[1] }
            f.setText(text, 'UTF-8')
        }
        (text =~ /@\+id\/([\w.]+)/).each { used << it[1] }
    }
    used.removeAll(declared)
    if (used) {
        new File(res, 'values').mkdirs()
        new File(res, 'values/aapt_ids.xml').setText('<resources>\n' +
                used.collect { "    <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n', 'UTF-8')
    }
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', new File(project.basedir, 'src/main/res').path]
libs.each { if (new File(it, 'res').isDirectory()) cmd += ['-S', new File(it, 'res').path] }
cmd += ['-J', gen.path, '-F', apk.path, '--output-text-symbols', target.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")

def ids = [:]
new File(target, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    ids["${p[1]} ${p[2]}"] = p
}
libs.each { dir ->
    def symbols = new File(dir, 'R.txt')
    if (!symbols.exists() || symbols.length() == 0) return
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def byType = new TreeMap<String, List<String>>()
    symbols.eachLine { line ->
        def p = line.split(' ', 4)
        def own = ids["${p[1]} ${p[2]}"]
        if (own == null) return
        byType.computeIfAbsent(p[1]) { [] } << "        public static ${own[0]} ${own[2]} = ${own[3]};"
    }
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package $pkg;\n\npublic final class R {\n" + byType.collect { type, fields ->
        "    public static final class $type {\n${fields.join('\n')}\n    }\n"
    }.join('') + '}\n'
}

project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs/android').path)
project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/lookup').path)
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\n"
