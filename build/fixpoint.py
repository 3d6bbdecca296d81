#!/usr/bin/env python3
"""Finds the largest set of candidate sources that compiles: kotlinc then javac over the set,
dropping each file that has an error, until none has. Not part of the Maven build.

usage: python3 build/fixpoint.py [--write] [--full] [--pending FILE.kt]... [--from FILE] [CANDIDATE_PATTERN ...]
  Candidates: the files of build/sources.list plus the given paths under src/main/java
  (folders or files); with paths and no --full, only the given files compile, against the list's
  classes left in target/classes by the last Maven build (quick). Prints the compiling set; --write puts it into build/sources.list;
  errors of the dropped files go to target/fixpoint/errors.txt. With --pending (once a file), that Kotlin file (a
  candidate too) is not dropped: its markers are set anew, round by round, around the units with errors
  (build/pending.py), so it and the files that call its kept parts come in together.
"""
import glob, os, re, subprocess, sys, shutil
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = 'src/main/java'
M2 = os.path.expanduser('~/.m2/repository')
KV = '1.9.24'
OUT = 'target/fixpoint'

def jars(*coords):
    out = []
    for c in coords:
        g, a, v = c.split(':')
        out.append(f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar")
    return out

def classpath():
    if not os.path.exists('target/cp.txt') or not os.path.exists('target/resources.ap_'):
        subprocess.run(['mvn', '-q', 'generate-sources', 'dependency:build-classpath',
                        '-Dmdep.outputFile=target/cp.txt'], check=True)
    cp = [p for p in open('target/cp.txt').read().strip().split(':') if p.endswith('.jar')]
    return ['target/classes'] + cp

def expand(patterns):
    files = set()
    for p in patterns:
        p = p.strip()
        if not p or p.startswith('#'):
            continue
        full = os.path.join(SRC, p.rstrip('*').rstrip('/'))
        if os.path.isdir(full):
            for d, _, fs in os.walk(full):
                files.update(os.path.normpath(os.path.join(d, f)) for f in fs)
        elif os.path.isfile(full):
            files.add(os.path.normpath(full))
    return {f for f in files if f.endswith(('.kt', '.java')) and not re.search(r'\.\d+\.(kt|java)$', f)
            and '/R$' not in f
            and not os.path.exists(os.path.join('target/generated-sources/r', os.path.relpath(f, SRC)))}

def extra_roots():
    roots = ['target/generated-sources/r']
    if os.path.isdir('stubs'):
        roots.append('stubs')
    out = []
    for r in roots:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith(('.kt', '.java'))]
    return out

ERR = re.compile(r'^(?:e: )?(?:file://)?([^: ]+\.(?:kt|java)):(\d+):(?:(\d+):)?\s*(?:error:)?\s*(.*)$')

def run(cmd):
    # at most five compilers at once on this machine, whoever starts them; waiters take turns
    # in the order they came (a queue of files named by arrival time)
    import fcntl, time
    qd = '/tmp/fixpoint.queue'
    os.makedirs(qd, exist_ok=True)
    me = f'{time.time_ns()}.{os.getpid()}'
    open(os.path.join(qd, me), 'w').close()
    try:
        while True:
            live = []
            for n in sorted(os.listdir(qd)):
                try:
                    os.kill(int(n.split('.')[1]), 0); live.append(n)
                except (OSError, ValueError, IndexError):
                    try: os.remove(os.path.join(qd, n))
                    except OSError: pass
            if me in live[:5]:
                for i in range(5):
                    fh = open(f'/tmp/fixpoint.slot{i}', 'w')
                    try:
                        fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB)
                    except OSError:
                        fh.close(); continue
                    try:
                        p = subprocess.run(cmd, capture_output=True, text=True)
                        return p.returncode, p.stdout + p.stderr
                    finally:
                        fh.close()
            time.sleep(3)
    finally:
        try: os.remove(os.path.join(qd, me))
        except OSError: pass

# the build's javac finds Lombok on the class path and runs it; so do the checks here
LOMBOK = ['-processorpath', f'{M2}/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar']
KOTLIN_LOMBOK = f'-Xplugin={M2}/org/jetbrains/kotlin/kotlin-maven-lombok/{KV}/kotlin-maven-lombok-{KV}.jar'

def kotlin_jars():
    return jars(f'org.jetbrains.kotlin:kotlin-compiler:{KV}', f'org.jetbrains.kotlin:kotlin-stdlib:{KV}',
                f'org.jetbrains.kotlin:kotlin-script-runtime:{KV}', f'org.jetbrains.kotlin:kotlin-reflect:1.6.10',
                f'org.jetbrains.kotlin:kotlin-daemon-embeddable:{KV}', 'org.jetbrains.intellij.deps:trove4j:1.0.20200330',
                'org.jetbrains:annotations:13.0', 'org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.6.4')

def main():
    args = sys.argv[1:]
    write = '--write' in args
    args = [a for a in args if a != '--write']
    held = {}  # each held Kotlin file: [its lines without markers, its pending ranges]
    while '--pending' in args:
        i = args.index('--pending'); h = os.path.normpath(os.path.join(SRC, args[i + 1])); del args[i:i + 2]
        import pending
        held[h] = [pending.split(open(h).read().split('\n'))[0], []]
        args.append(os.path.relpath(h, SRC))
    if args[:1] == ['--from']:  # go on from a candidate list that an earlier run left
        args = open(args[1]).read().split('\n') + args[2:]
    listed = open('build/sources.list').read().split('\n') if os.path.exists('build/sources.list') else []
    # with paths given, only they compile, against the list's classes in target/classes (quick);
    # --full (or no paths) compiles the list with them
    quick = bool(args) and '--full' not in args
    args = [a for a in args if a != '--full']
    cand = expand(args) if quick else expand(listed + args)
    given = set(cand)
    cp = classpath()
    kc = kotlin_jars()
    extra = extra_roots()
    if quick:  # stand-ins already compiled into target/classes are read from there, not as sources beside them
        def compiled(f):
            c = os.path.join('target/classes', os.path.splitext(os.path.relpath(f, 'stubs'))[0] + '.class')
            return os.path.exists(c) and os.path.getmtime(c) >= os.path.getmtime(f)
        extra = [f for f in extra if not (f.startswith('stubs/') and compiled(f))]
    # a file with //<pending> lines compiles without them (build/pending.py)
    copies = {}
    for f in list(cand):
        text = open(f, encoding='utf-8', errors='replace').read()
        if '//<pending>' in text or f in held:
            import pending
            c = os.path.join('target/fixpoint-src', os.path.relpath(f, SRC))
            os.makedirs(os.path.dirname(c), exist_ok=True)
            open(c, 'w').write(pending.strip(text))
            copies[os.path.abspath(c)] = f
    sub = {f: c for c, f in copies.items()}
    errors = {}
    rnd = 0
    while True:
        rnd += 1
        for h, (held_lines, held_ranges) in held.items():
            open(sub[h], 'w').write('\n'.join('' if any(a <= n <= b for a, b in held_ranges) else l
                                               for n, l in enumerate(held_lines)))
        kt = sorted(f for f in cand if f.endswith('.kt'))
        jv = sorted(f for f in cand if f.endswith('.java'))
        shutil.rmtree(OUT, ignore_errors=True); os.makedirs(OUT + '/k'); os.makedirs(OUT + '/j')
        bad = {}
        if kt:
            open(OUT + '/args', 'w').write('\n'.join([
                '-cp', ':'.join(cp), '-d', OUT + '/k', '-jvm-target', '17', '-no-stdlib', '-no-reflect',
                '-Xjvm-default=all-compatibility', '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:warn', '-Xfriend-paths=target/classes', '-nowarn', KOTLIN_LOMBOK] + [os.path.abspath(sub.get(f, f)) for f in kt + jv + extra]))
            rc, out = run(['java', '-Xmx' + os.environ.get('FIXPOINT_XMX', '4g'), '-cp', ':'.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + OUT + '/args'])
            for line in out.splitlines():
                m = ERR.match(line)
                if m and ('error' in line or line.startswith('e:')):
                    f = os.path.relpath(copies.get(os.path.abspath(m.group(1)), m.group(1)), ROOT)
                    if f in cand:
                        bad.setdefault(f, []).append(line)
            # "class a.b.C, unresolved supertypes: …" names no file: drop the candidates that declare C
            for fq in re.findall(r'^\s+class ([\w.$]+), unresolved supertypes', out, re.M):
                pkg, _, name = fq.rpartition('.')
                while pkg and not os.path.isdir(os.path.join(SRC, pkg.replace('.', '/'))) and '.' in pkg:
                    pkg, _, name = pkg.rpartition('.')
                d = os.path.join(SRC, pkg.replace('.', '/'))
                for f in kt + jv:
                    if os.path.dirname(f) == os.path.normpath(d) and re.search(r'\b(class|object|interface) ' + re.escape(name.split('.')[0]) + r'\b', open(f, encoding='utf-8', errors='replace').read()):
                        bad.setdefault(f, []).append('unresolved supertypes of ' + fq)
            if rc != 0 and not bad:
                print(out[-3000:]); sys.exit('kotlinc failed without file errors')
        if not bad and jv:
            open(OUT + '/jargs', 'w').write('\n'.join([
                '-cp', ':'.join([OUT + '/k'] + cp), '-d', OUT + '/j'] + LOMBOK + ['-nowarn', '-Xmaxerrs', '100000',
                '-encoding', 'UTF-8', '--release', '17', '-implicit:none'] + [sub.get(f, f) for f in jv] + [f for f in extra if f.endswith('.java')]))
            rc, out = run(['javac', '@' + OUT + '/jargs'])
            open(OUT + '-javac.log', 'w').write(out)
            for line in out.splitlines():
                m = ERR.match(line)
                if m and 'error' in line:
                    f = os.path.relpath(copies.get(os.path.abspath(m.group(1)), m.group(1)), ROOT)
                    if f in cand:
                        bad.setdefault(f, []).append(line)
            if rc != 0 and not bad:
                print(out[-3000:]); sys.exit('javac failed without file errors')
        hit = [h for h in held if h in bad]
        for h in hit:
            held_lines, held_ranges = held[h]
            err_lines = {int(ERR.match(l).group(2)) - 1 for l in bad.pop(h) if ERR.match(l)}
            held[h][1] = pending.merge(held_ranges + [list(pending.kotlin_unit(held_lines, n)) for n in err_lines], held_lines)
        if hit:  # a held file's errors are marked first: they may be what the other files fail on
            continue
        print(f'round {rnd}: {len(cand)} candidates, {len(bad)} with errors', file=sys.stderr)
        if not bad:
            break
        for f, e in bad.items():
            errors[f] = e
        with open(f'{OUT}-round{rnd}.txt', 'w') as fh:  # each judged round's dropped files, with their first errors
            for f in sorted(bad):
                fh.write(f + '\n' + '\n'.join('    ' + l for l in bad[f][:3]) + '\n')
        cand -= set(bad)
        open(OUT + '-candidates.txt', 'w').write('\n'.join(sorted(os.path.relpath(f, SRC) for f in cand)) + '\n')
    for h, (held_lines, held_ranges) in held.items():
        pending.write(h, held_lines, held_ranges)
    os.makedirs('target', exist_ok=True)
    with open(OUT + '-errors.txt', 'w') as fh:
        for f in sorted(errors):
            fh.write(f + '\n' + '\n'.join('    ' + l for l in errors[f][:8]) + '\n')
    lines = sorted(os.path.relpath(f, SRC) for f in cand)
    if quick:
        kept = {os.path.relpath(f, SRC) for f in expand(listed) if f not in given}
        lines = sorted(kept | set(lines))
    if write:
        open('build/sources.list', 'w').write('\n'.join(lines) + '\n')
    print(f'{len(lines)} files compile; errors of the dropped ones in {OUT}-errors.txt', file=sys.stderr)

if __name__ == '__main__':
    main()
